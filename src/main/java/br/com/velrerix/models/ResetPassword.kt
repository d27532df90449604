/*
 * Carries one email address, which Gson writes under the key "email".
 */
package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

class ResetPassword(
    @SerializedName("email") val email: String
)
