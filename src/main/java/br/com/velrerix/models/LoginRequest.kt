/*
 * Sign-in body; Gson writes the credentials as username and password.
 */
package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

class LoginRequest(
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String
)
