/*
 * The four text fields of an email sign-up, which Gson maps to the snake_case keys their
 * annotations name.
 */
package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

class RegisterBasicUserRequest(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String
)
