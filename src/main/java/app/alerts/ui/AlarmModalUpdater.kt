/*
 * Builds the alarm modal for one region: loads community names and the region's alarm status on
 * IO, groups each entry of the status JSON's "alarms" array into localized threat labels per
 * affected community, and passes the resulting JSON to insertDataToModal in the host's WebView.
 */
package app.alerts.ui

import android.text.format.DateUtils
import com.rennolix.informer.R
import com.rennolix.informer._Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class AlarmModalUpdater(
    private val regionId: Int,
    private val host: WebFragment
){
    suspend fun invokeSuspend(coroutineScope: CoroutineScope) {
        // Started before the status request so both fetches overlap; awaited only after the status
        // has parsed.
        val communityDeferred = coroutineScope.async(Dispatchers.IO) {
            RegionNamesCoroutine(regionId, null).invokeSuspend(Unit) as Map<Int, String>
        }
        val status = withContext(Dispatchers.IO) {
            RegionStatusCoroutine(regionId, null).invokeSuspend(Unit) as String?
        }
        // A null status, invalid JSON or an absent "alarms" array ends the method with nothing
        // sent.
        if (status == null) return
        val alarms = try {
            org.json.JSONObject(status).optJSONArray("alarms")
        } catch (_: Exception) {
            return
        } ?: return
        val updateTime = DateUtils.getRelativeDateTimeString(_Application.instance.applicationContext,
            System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS, 2 * DateUtils.DAY_IN_MILLIS,
            0) as String
        val allCommunities = communityDeferred.await()

        val regId = regionId

        // With no alarms one entry is sent: the region's own name with the chip_i label, or for
        // region 15 with the kirovograd_case flag, community 786 with the air label; a missing
        // name renders as "null".
        if (alarms.length() <= 0) {
            val data = if (regId == 15 && _Application.getValue("kirovograd_case").asBoolean()) {
                modalPayload(regId, "${allCommunities[regId]}", updateTime,
                    listOf(modalEntry("${allCommunities[786]}", listOf(host.getString(R.string.emergency_air)))))
            } else {
                modalPayload(regId, "${allCommunities[regId]}", updateTime,
                    listOf(modalEntry("${allCommunities[regId]}", listOf(host.getString(R.string.chip_i)))))
            }
            host.webView!!.evaluateJavascript("insertDataToModal($data)", null)
            return
        }

        // Sets keep each label once per community; air records whether any AIR alarm appeared.
        val threatsMap = mutableMapOf<Int, MutableSet<String>>()
        var air = false

        for (i in 0 until alarms.length()) {
            val obj = alarms.getJSONObject(i)
            val typeName = obj.getString("alarmType")

            // Unrecognized types fall back to the public_emergency label; a missing "alarmType" or
            // "regionId" throws JSONException out of this method.
            val threat = when (typeName) {
                "AIR" -> host.getString(R.string.emergency_air).also { air = true }
                "ARTILLERY" -> host.getString(R.string.emergency_artillery)
                "URBAN_FIGHTS" -> host.getString(R.string.emergency_ugf)
                "CHEMICAL" -> host.getString(R.string.emergency_chemical)
                "NUCLEAR" -> host.getString(R.string.emergency_nuclear)
                else -> host.getString(R.string.public_emergency)
            }

            val affectedRegionId = obj.getInt("regionId")
            threatsMap.getOrPut(affectedRegionId){ mutableSetOf() }.add(threat)
        }
        // Without any AIR alarm, region 9 with the dnipro_case flag still shows an air label for
        // community 279.
        if (!air && regId == 9 && _Application.getValue("dnipro_case").asBoolean()) {
            val airThreat = host.getString(R.string.emergency_air)
            threatsMap.getOrPut(279){ mutableSetOf() }.add(airThreat)
        }
        // Sorted by community id, so ids 281 and 279 come out as 279 then 281.
        val entries = threatsMap.toSortedMap().map { (community, threats) ->
            modalEntry("${allCommunities[community]}", threats)
        }

        val translatedJSON = modalPayload(regId, "${allCommunities[regId]}", updateTime, entries)
        host.webView!!.evaluateJavascript("insertDataToModal($translatedJSON)", null)
    }

    private fun modalEntry(community: String, threats: Collection<String>): JSONObject =
        JSONObject().put("community", community).put("threats", JSONArray(threats))

    private fun modalPayload(regId: Int, regName: String, date: String, entries: List<JSONObject>): String =
        JSONObject()
            .put("regid", regId)
            .put("regname", regName)
            .put("date", date)
            .put("data", JSONArray(entries))
            .toString()
}
