package com.example.database

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.main.permission.listener.PermissionActionListener
import app.main.permission.listener.PermissionCloseListener
import app.store2.SavedUriStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The folder permission screen asks for a folder through the system picker and keeps the one the user grants.
 * (Its onCreate stops at Color.parseColor of a hidden colour string, so the screen is driven here by its buttons.)
 */
@RunWith(RobolectricTestRunner::class)
class StoragePermissionActivityTest {

    private val answers = mutableListOf<Boolean>()

    private fun screen(): StoragePermissionActivity {
        SavedUriStore.onChangedListener = { answers.add(it) }
        val intent = Intent(RuntimeEnvironment.getApplication(), StoragePermissionActivity::class.java)
        return Robolectric.buildActivity(StoragePermissionActivity::class.java, intent).get()
    }

    @After
    fun clear() {
        SavedUriStore.onChangedListener = null
    }

    @Test
    fun theGrantedFolderIsKeptAndTheCallerTold() {
        val activity = screen()
        PermissionActionListener(activity).onClick(null)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)

        val folder = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload")
        val flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(folder).addFlags(flags))

        assertEquals(listOf(true), answers)
        assertEquals(folder, activity.contentResolver.persistedUriPermissions.single().uri)
        val saved = activity.getSharedPreferences("", Context.MODE_PRIVATE).all.values
        assertTrue(saved.contains(folder.toString()))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closingOrCancellingTellsTheCallerNoFolder() {
        val activity = screen()
        PermissionActionListener(activity).onClick(null)
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
        assertEquals(listOf(false), answers)
        assertTrue(activity.contentResolver.persistedUriPermissions.isEmpty())

        val other = screen()
        PermissionCloseListener(other).onClick(null)
        assertEquals(listOf(false, false), answers)
        assertTrue(other.isFinishing)
    }
}
