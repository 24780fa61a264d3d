/* Moves the GL info left in the glinfo SharedPreferences into an empty store. */
package com.unity3d.ads.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import com.google.protobuf.ByteString
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore

class GlInfoMigration(context: Context) : DataMigration<ByteStringStore> {
    private val preferences = context.getSharedPreferences("glinfo", Context.MODE_PRIVATE)

    /**
     * Runs only while the store is still empty and the old key exists, so bytes already in the
     * store are never overwritten.
     */
    override suspend fun shouldMigrate(currentData: ByteStringStore): Boolean =
        currentData.data.isEmpty && preferences.contains("gl_info")

    /**
     * Copies the stored text as UTF-8 bytes. For example, OpenGL ES 3.2 becomes 13 bytes, and
     * toStringUtf8 turns them back into the same text.
     */
    override suspend fun migrate(currentData: ByteStringStore): ByteStringStore =
        currentData.toBuilder().setData(ByteString.copyFromUtf8(preferences.getString("gl_info", ""))).build()

    override suspend fun cleanUp() {
        // DataStore calls cleanUp only after the migrated data is written, so the old key stays
        // until the store holds its copy. apply saves the removal in the background.
        preferences.edit().remove("gl_info").apply()
    }
}
