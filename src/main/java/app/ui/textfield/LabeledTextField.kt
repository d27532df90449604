/*
 * Renders a single-line outlined text input with an optional bold title row, a required-field
 * marker, a length counter and a localized error caption underneath. Each edit goes from
 * OutlinedTextField through the local length filter, and only then to the caller's onValueChange.
 * The field always displays the value the caller passes back, so a rejected edit leaves the shown
 * text unchanged. The counter reads that same value, so it stays in step with what is on screen.
 */
package app.ui.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun LabeledTextField(
    modifier: Modifier = Modifier,
    title: String? = null,
    label: String,
    minHeight: Dp = 60.dp,
    titleFontSize: TextUnit = 16.sp,
    valueFontSize: TextUnit = 14.sp,
    counterFontSize: TextUnit = 14.sp,
    maxLength: Int? = null,
    value: String,
    onValueChange: (String) -> Unit,
    isRequired: Boolean = false,
    visualTransformation: VisualTransformation? = null,
    keyboardType: KeyboardType? = null,
    isError: Boolean = false,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    showCounter: Boolean = false,
    errorMessageRes: Int? = null,
) {
    // Ignores edits that would make the text longer than maxLength
    fun onLengthLimitedChange(newText: String) {
        // With maxLength 5 and value "abcde", typing "f" yields newText of length 6, which is
        // dropped, so the caller never sees it; deleting back to "abcd" (length 4) passes through.
        // A paste that overshoots the limit is dropped whole, not truncated.
        if (maxLength != null) {
            if (newText.length <= maxLength) {
                onValueChange(newText)
            }
        } else {
            // With no limit set, every edit is forwarded unchanged.
            onValueChange(newText)
        }
    }

    Column(modifier = modifier) {
        // The whole title row, counter included, appears only when a title is given, so without a
        // title showCounter has no visible effect.
        title?.let {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row {
                    Text(
                        text = it,
                        fontSize = titleFontSize,
                        fontWeight = FontWeight.Bold
                    )
                    if (isRequired) {
                        Text(
                            text = " *",
                            color = MaterialTheme.colors.primary
                        )
                    }
                }
                // The counter needs both maxLength and showCounter and counts characters of value,
                // so "abc" with maxLength 10 shows "3/10".
                if (maxLength != null && showCounter) {
                    Text(
                        text = "${value.length}/${maxLength}",
                        color = MaterialTheme.colors.primary,
                        fontSize = counterFontSize
                    )
                }
            }
        }

        // height() sets the field to exactly minHeight rather than a lower bound, so content
        // taller than that gets no extra room.
        val textFieldModifier = Modifier
            .fillMaxWidth()
            .height(minHeight)
            .padding(0.dp)

        val textStyle = TextStyle(fontSize = valueFontSize)

        val colors = TextFieldDefaults.outlinedTextFieldColors(
            cursorColor = MaterialTheme.colors.primary,
            focusedBorderColor = MaterialTheme.colors.primary,
            focusedLabelColor = MaterialTheme.colors.primary
        )

        OutlinedTextField(
            value = value,
            onValueChange = ::onLengthLimitedChange,
            modifier = textFieldModifier,
            textStyle = textStyle,
            label = { Text(text = label) },
            leadingIcon = leadingIcon?.let { icon -> { icon() } },
            trailingIcon = trailingIcon?.let { icon -> { icon() } },
            isError = isError,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType ?: KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            singleLine = true,
            shape = MaterialTheme.shapes.small,
            colors = colors
        )

        // The caption depends only on errorMessageRes being non-null, independent of the isError
        // flag that colours the field.
        errorMessageRes?.let { errorRes ->
            Text(
                text = stringResource(errorRes),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption
            )
        }
    }
}
