/*
 * Handles the Retrofit reply for in-house ads and reports the outcome to the listener. It keeps
 * only entries whose smid matches the app's string resource, whose country matches the device's
 * network country and whose package is not this app. It then writes the kept entries as JSON under
 * the "inhouse" preference. A successful status reports true even if the body is null and nothing
 * is stored. An unsuccessful status or a transport failure reports false.
 */
package ads2

import android.content.Context
import android.telephony.TelephonyManager
import callbacks.AdLoadCallback
import com.sensiblelabs.delhimetroguide.R
import com.sm.newadlib.model.InHouse
import com.google.gson.Gson
import com.google.gson.JsonIOException
import loader.AdsLoader
import prefs.PreferencesUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.io.StringWriter

class InHouseAdCallback(val context: Context, listener: AdsLoader.Callback?) : Callback<InHouse> {

    val listener: AdLoadCallback? = listener

    override fun onResponse(call: Call<InHouse>, response: Response<InHouse>) {
        if (response.isSuccessful()) {
            val inHouse = response.body()
            if (inHouse != null) {
                val filtered = inHouse.inhousead.filter {
                    // The smid is compared ignoring case, and a mismatch rejects the entry before
                    // the country is read.
                    if (!it.smid.equals(context.getString(R.string.smid), true)) return@filter false
                    val telephonyManager = context.getSystemService("phone") as TelephonyManager
                    var code = telephonyManager.networkCountryIso
                    // An unknown network country falls back to "in"
                    if (code.isEmpty()) code = "in"
                    // With an empty network country, only entries for "in" pass, for example.
                    it.country.equals(code, true) && context.packageName != it.pkg
                }
                val serializer = Gson()
                // The list's runtime class is the type handed to Gson for serializing.
                val type = filtered.javaClass
                val writer = StringWriter()
                try {
                    serializer.toJson(filtered, type, serializer.newJsonWriter(writer))
                } catch (e: IOException) {
                    // A write failure is rethrown as Gson's unchecked JsonIOException, so no
                    // preference is written.
                    throw JsonIOException(e)
                }
                val json = writer.toString()
                // The JSON replaces any earlier value under "inhouse".
                PreferencesUtil.getPreferences(context).edit().putString("inhouse", json).apply()
            }
            listener?.onResult(true)
            println("Mira initInHouseAd onResponse $inHouse")
        } else {
            println("Mira initInHouseAd onResponse unsuccessful")
            listener?.onResult(false)
        }
    }

    override fun onFailure(call: Call<InHouse>, t: Throwable) {
        println("Mira initInHouseAd onFailure ${t.message}")
        listener?.onResult(false)
    }

}
