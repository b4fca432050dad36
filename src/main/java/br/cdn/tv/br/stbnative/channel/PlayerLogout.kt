/*
 * Logs the player screen out: the fragment's token and rtoken go to AuthService.logout, a
 * successful result clears the default shared preferences and shows LoginFragment, and any other
 * status is only logged.
 */
package br.cdn.tv.br.stbnative.channel

import android.util.Log
import androidx.preference.PreferenceManager
import br.cdn.tv.br.stbnative.R
import br.cdn.tv.br.stbnative.auth.AuthService
import br.cdn.tv.br.stbnative.auth.LoginFragment
import br.cdn.tv.br.stbnative.utils.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This is a suspend function, so it must be called from a coroutine; it may resume off the main
 * thread.
 */
suspend fun PlayerFragment.logout(service: AuthService) {
    val result = service.logout(
        token.toString(),
        rtoken.toString()
    )
    when (result.status) {
        Status.SUCCESS -> {
            // Wipe stored session data and return to the login screen on the main thread
            withContext(Dispatchers.Main) {
                PreferenceManager.getDefaultSharedPreferences(
                    requireContext()
                ).run {
                    // commit() writes synchronously, so the preferences are empty before the
                    // fragment transaction is queued.
                    edit().clear().commit()
                    parentFragmentManager.beginTransaction()
                        .replace(R.id.nav_container, LoginFragment())
                        .commit()
                    this@logout.onDestroy()
                }
            }
        }
        else -> {
            // On failure, the stored session and the current screen are left unchanged.
            Log.i("PlayerFragment", result.message.toString())
        }
    }
}
