/*
 * Uses Firebase Dynamic Links to read an incoming link from an Intent and to build links for the
 * current target app. One shared instance is exposed through the companion object, and the package
 * name, link base and domain prefix are read once from TargetAppType for the whole process.
 */
package jp.co.cyvatro.sbikabu.service

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase

import corelib.util.QueryUtils

import jp.co.cyvatro.sbikabu.constants.TargetAppType

class DynamicLinkService {

    var handleDynamicLinkCallback: ((String) -> Unit)? = null

    fun check(intent: Intent, context: Activity) {
        // Runs only when link data exists. The callback fires even if the link itself is null, and
        // failures are ignored.
        Firebase.dynamicLinks.getDynamicLink(intent).addOnSuccessListener(context) { pendingDynamicLinkData ->
            if (pendingDynamicLinkData != null) {
                val deepLink = pendingDynamicLinkData.link
                if (deepLink != null) {
                    handleDynamicLink(deepLink)
                }
                handleDynamicLinkCallback?.invoke(deepLink.toString())
            }
        }.addOnFailureListener(context) { }
    }

    private fun handleDynamicLink(uri: Uri) {
        val url = uri.toString()
        if (url.isBlank()) {
            return
        }

        val queryParameters = QueryUtils.getParameter(uri.query)
        if (queryParameters.isNotEmpty()) {
            queryParameters.firstOrNull { it.key == "trid" }?.value
        }
    }

    fun createDynamicLink(parameter: String?): Uri {
        val dynamicLink = Firebase.dynamicLinks.dynamicLink {
            var url = linkUri
            if (parameter != null) {
                // The parameter is appended as it stands after "?", so it must already be a valid
                // query string; for example, a=1&b=2 gives the link base followed by ?a=1&b=2.
                url = "$url?$parameter"
            }
            setLink(Uri.parse(url))
            setDomainUriPrefix(domainUri)
            androidParameters(packageName) {
            }
        }
        return dynamicLink.uri
    }

    companion object {
        @JvmField var instance = DynamicLinkService()
        fun getInstance() = instance

        private val originalAppInfo = TargetAppType.currentTargetApp("SBIFido")

        val packageName: String = originalAppInfo.packageName
        val linkUri: String = originalAppInfo.linkStr
        val domainUri: String = originalAppInfo.uriPrefix
    }
}
