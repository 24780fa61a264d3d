/*
 * Moves a GL info value left in the glinfo SharedPreferences into an empty GL info store, then
 * removes it there.
 */
package com.unity3d.ads.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import com.google.protobuf.ByteString
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore

class GlInfoMigration(context: Context) : DataMigration<ByteStringStore> {
    private val preferences = context.getSharedPreferences("glinfo", Context.MODE_PRIVATE)

    override suspend fun shouldMigrate(currentData: ByteStringStore): Boolean =
        currentData.data.isEmpty && preferences.contains(GL_INFO)

    override suspend fun migrate(currentData: ByteStringStore): ByteStringStore =
        currentData.toBuilder().setData(ByteString.copyFromUtf8(preferences.getString(GL_INFO, ""))).build()

    override suspend fun cleanUp() {
        preferences.edit().remove(GL_INFO).apply()
    }

    companion object {
        const val GL_INFO = "gl_info"
    }
}
