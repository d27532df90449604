/*
 * A stateless Compose search field: it shows the text it is given and passes each edit up, so the
 * caller must store the new value and pass it back, or typing has no effect.
 */
package searchbar

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/**
 * One-line search field; the caller keeps the text and filters with it.
 */
@Composable
fun SearchBar(
    searchText: TextFieldValue,
    onSearchTextChange: (TextFieldValue) -> Unit,
    @StringRes hintTextId: Int,
) {
    // Fills the width less 16 dp on each side; the hint shows only while the field is empty, the
    // icon has no content description so accessibility skips it, and singleLine keeps the text to
    // one line.
    OutlinedTextField(
        value = searchText,
        onValueChange = onSearchTextChange,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        placeholder = { Text(text = stringResource(hintTextId)) },
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        singleLine = true,
    )
}
