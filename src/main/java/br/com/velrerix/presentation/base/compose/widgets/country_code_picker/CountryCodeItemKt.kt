/*
 * Renders one row of a country list, with the flag emoji, the name and the upper-cased code on the
 * left and the dial code after a plus sign on the right. A tap passes the country to the caller
 * through onSelection and then asks the caller to hide the dialog; the row keeps no state of its
 * own.
 */
package br.com.velrerix.presentation.base.compose.widgets.country_code_picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CountryItem(
    onSelection: (Country) -> Unit,
    setShowDialog: (Boolean) -> Unit,
    country: Country,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
            .clickable {
                // Because clickable comes after padding, the 10 dp margin around the row does not
                // respond to taps.
                selectCountry(onSelection, country, setShowDialog)
            },
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = "${CountryUtils.getFlagEmoji(country.code)} ${country.name} (${country.code.uppercase()})")
        Text(text = "+${country.dialCode}")
    }
}

// Notifies the selection and closes the dialog
fun selectCountry(onSelection: (Country) -> Unit, country: Country, setShowDialog: (Boolean) -> Unit) {
    // The selection callback runs before the dialog is hidden.
    onSelection(country)
    setShowDialog(false)
}
