package app.ui.shape

import androidx.compose.foundation.shape.CircleShape

/** The shape of a person's photo. */
val AvatarShape = CircleShape
