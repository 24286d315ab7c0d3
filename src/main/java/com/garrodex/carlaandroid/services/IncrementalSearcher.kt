/*
 * Posts a car search as JSON to one of two incremental endpoints and reads the streamed reply on a
 * background thread, cutting it into JSON messages at each 0x1E byte. startSearch records the
 * arguments as Left or Right and serializes them. streamSearch picks the endpoint from that side,
 * sends headers taken from Prefs, and passes each message to foundString, which dispatches on its
 * messageType field to the delegate. firstCar is reset for each stream and decides whether a
 * search end or a failure is reported as onNoCars. Every delegate callback runs on the background
 * thread.
 */
package com.garrodex.carlaandroid.services

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrodex.carlaandroid.models.Either
import com.garrodex.carlaandroid.models.Left
import com.garrodex.carlaandroid.models.Right
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.car.NearbySearchArgs
import com.garrodex.carlaandroid.models.incrementalsearch.FoundCars
import com.garrodex.carlaandroid.models.incrementalsearch.SearchEnd
import com.garrodex.carlaandroid.models.incrementalsearch.SearchPeripherals
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.Serializer
import java.net.URL

/**
 * Holds the state of the latest search: each startSearch replaces currentArgs, and the stream
 * thread reads currentArgs while it runs.
 */
class IncrementalSearcher(private val prefs: Prefs, private val delegate: IncrementalSearcherDelegate) {

    /**
     * Left for a nearby search, Right for a CSArgs search. streamSearch sends nothing while this
     * is null, and foundString drops messages while it is null.
     */
    var currentArgs: Either<NearbySearchArgs, CSArgs>? = null
    var peripherals: SearchPeripherals? = null

    /**
     * First car of the first found-cars message in the current stream. While it is null, a search
     * end or a thrown error is reported as onNoCars.
     */
    private var firstCar: CarRentalProduct? = null
    private var calledSearchEnd = false

    fun startSearch(args: CSArgs) {
        this.currentArgs = Right(args)
        val bodyJSON = Gson().toJson(args).toByteArray()
        this.streamSearch(bodyJSON)
    }

    fun startSearch(args: NearbySearchArgs) {
        this.currentArgs = Left(args)
        val bodyJSON = Gson().toJson(args).toByteArray()
        this.streamSearch(bodyJSON)
    }

    private fun streamSearch(body: ByteArray) {
        // Captured before the thread starts, so the catch block reports onNoCars with the
        // arguments this stream was started for.
        val args = this.currentArgs ?: return
        this.firstCar = null

        val thread = Thread {
            try {
                // A Right (CSArgs) search goes to searchCarsIncremental, and a Left (nearby)
                // search goes to searchNearbyCarsIncremental.
                val url = if (this.currentArgs is Right) {URL(ApiClient.CARLIN_URL_SECURE + "searchCarsIncremental/")} else {URL(ApiClient.CARLIN_URL_SECURE + "searchNearbyCarsIncremental/")}

                val con = url.openConnection()
                con.setRequestProperty("Content-Type", "application/json")
                con.setRequestProperty("language", this.prefs.language)
                con.setRequestProperty("Authorization", this.prefs.authorization)
                con.setRequestProperty("deviceId", this.prefs.deviceId.toString())
                con.setRequestProperty("userCountry", this.prefs.country)

                con.doOutput = true
                // The body is written and the output stream closed before inputStream is read, so
                // the request is complete before the reply is awaited.
                con.outputStream.use { os -> os.write(body) }

                val input = con.inputStream

                val byteArray = ByteArray(4)
                var currentByteList: MutableList<Byte> = mutableListOf()

                while (true) {
                    val read = input.read(byteArray, 0, 4)

                    if (read == -1) break

                    // On a short read, only the first read bytes are new; the rest of byteArray
                    // still holds bytes from the previous read.
                    val currentArray = if (read == 4) byteArray else byteArray.take(read).toByteArray()
                    var obtainedData: MutableList<Byte> = mutableListOf()

                    // Example: for a chunk a, b, 0x1E, c, the bytes a and b go to currentByteList,
                    // that message is dispatched, both lists are cleared, and c waits for the next
                    // chunk.
                    for (i in currentArray) {
                        obtainedData.add(i)

                        // Messages in the stream are separated by the 0x1E record separator byte
                        if (i == 0x1E.toByte()) {
                            // Drops the separator itself, which is the last byte added to
                            // obtainedData.
                            currentByteList.addAll(obtainedData.take(obtainedData.size - 1))
                            this.foundString(CarlaUtils.byteListToString(currentByteList))
                            currentByteList = mutableListOf()
                            obtainedData = mutableListOf()
                        }
                    }

                    // Bytes after the last separator in this chunk carry over into the next
                    // message.
                    currentByteList.addAll(obtainedData)
                }

                input.close()
            } catch (_: Throwable) {
                if (this.firstCar == null) {
                    this.delegate.onNoCars(args)
                }
            }
        }

        thread.start()
    }

    private fun foundString(str: String) {
        val dict = Serializer.gson.fromJson<Map<String, Any?>>(str,
            object : TypeToken<Map<String?, Any?>?>() {}.type)
        // Messages with no messageType, or with a value that matches no MessageType, are ignored.
        val messageType = dict["messageType"] ?: return

        val type = IncrementalSearcher.MessageType.values()
            .firstOrNull { it.value == messageType } ?: return

        val currentArgs = this.currentArgs ?: return

        when (type) {
            IncrementalSearcher.MessageType.BadRequest -> {
                this.delegate.onNoCars(currentArgs)
            }
            IncrementalSearcher.MessageType.Peripherals -> {
                val model =  Serializer.gson.fromJson<SearchPeripherals>(str, object : TypeToken<SearchPeripherals?>() {}.type)
                this.peripherals = model
                this.delegate.onPeripheralsReceived(model)
            }
            IncrementalSearcher.MessageType.SearchEnd -> {
                // A search end with no cars delivered is reported as onNoCars instead of
                // onSearchEnd.
                if (this.firstCar == null) {
                    this.delegate.onNoCars(currentArgs)
                }else{
                    this.delegate.onSearchEnd(
                        Serializer.gson.fromJson(str, object : TypeToken<SearchEnd>() {}.type)
                    )
                }
                calledSearchEnd = true
            }
            IncrementalSearcher.MessageType.FoundCars -> {
                val foundCars = Serializer.gson.fromJson<FoundCars>(str, object : TypeToken<FoundCars>() {}.type)
                if(this.firstCar == null) {
                    // Only the first car of the first found-cars message is kept; later messages
                    // leave it unchanged.
                    this.firstCar = foundCars.cars.first()
                }
                this.delegate.onCars(Serializer.gson.fromJson(str, object : TypeToken<FoundCars?>() {}.type))
            }
        }
    }

    enum class MessageType(val value: String) {
        BadRequest("bad-request"),
        Peripherals("search-peripherals"),
        SearchEnd("search-end"),
        FoundCars("found-cars")
    }
}
