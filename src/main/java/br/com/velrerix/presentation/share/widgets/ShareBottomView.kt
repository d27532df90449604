package br.com.velrerix.presentation.share.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.databinding.ShareBottomViewBinding
import share.ShareConfig

/**
 * View com opções de compartilhamento.
 *
 * IMPORTANTE: Ao utilizar a view é necessário definir as opções de compartilhamento de acordo
 * com a classe [ShareConfig].
 */
@SuppressLint("ViewConstructor")
class ShareBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Backing holder for the current config; only setConfiguration writes it, and observers read
     * it through the read-only configuration below.
     */
    private val configHolder = MutableLiveData<ShareConfig>()
    val configuration: LiveData<ShareConfig> = configHolder
    var binding: ShareBottomViewBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Attaches the inflated layout to this view, so no separate addView is needed.
        binding = ShareBottomViewBinding.inflate(layoutInflater, this, true)
    }

    fun setConfiguration(configuration: ShareConfig) {
        // The same config then goes to the binding so the layout shows these options.
        configHolder.postValue(configuration)
        binding.setConfiguration(configuration)
    }
}
