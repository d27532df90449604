/*
 * Resolves a string resource through the view model's Application context, passing format
 * arguments only when some are given.
 */
package br.com.velrerix.presentation.base.extensions

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel

fun AndroidViewModel.getFormattedString(@StringRes id: Int, vararg formatArgs: Any?): String =
    if (formatArgs.isEmpty()) {
        getApplication<Application>().getString(id)
    } else {
        getApplication<Application>().getString(id, *formatArgs)
    }
