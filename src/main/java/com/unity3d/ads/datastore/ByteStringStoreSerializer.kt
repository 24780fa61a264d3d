/* DataStore's serializer of ByteStringStore; an unreadable file is a CorruptionException. */
package com.unity3d.ads.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore
import java.io.InputStream
import java.io.OutputStream

object ByteStringStoreSerializer : Serializer<ByteStringStore> {
    /**
     * DataStore hands back this empty default instance when the store file does not exist yet.
     */
    override val defaultValue: ByteStringStore = ByteStringStore.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): ByteStringStore {
        try {
            return ByteStringStore.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // No corruption handler is given in UnityAdsModule, so this exception reaches whoever
            // reads the store's data. The test that writes plain text into the privacy file
            // expects exactly that.
            throw CorruptionException("Cannot read ByteStringStore.", exception)
        }
    }

    /**
     * Writes the protobuf bytes unchanged, and readFrom's parseFrom reads them back.
     */
    override suspend fun writeTo(t: ByteStringStore, output: OutputStream) = t.writeTo(output)
}
