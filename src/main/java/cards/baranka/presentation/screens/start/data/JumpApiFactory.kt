package cards.baranka.presentation.screens.start.data

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds a Retrofit client for JumpApi that decodes bodies with Gson. Retrofit requires the base
 * URL to end with a slash.
 */
fun createJumpApi(baseUrl: String): JumpApi = Retrofit.Builder()
    .baseUrl(baseUrl)
    .addConverterFactory(GsonConverterFactory.create())
    .build()
    .create(JumpApi::class.java)
