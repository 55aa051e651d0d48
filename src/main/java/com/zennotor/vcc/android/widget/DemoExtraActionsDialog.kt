/*
 * Shows a list dialog of chat, files, camera and storage entries and keeps each entry's highlight
 * in step with three pending-activity flags. onActionChanged takes the latest state, calls
 * showNotificationAction for each flag that changed while the dialog is not showing, and stores
 * the flags. showPopup builds a new dialog through popupRenderingComponent, with items whose
 * highlighted value is read from the flags at that moment. Clicking an item forwards to the
 * wrapped listener through the overridden ActionsListener methods and clears the matching flag.
 */
package com.zennotor.vcc.android.widget

import android.app.Dialog
import android.content.Context

import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.dialogs.material.dialog.list.DemoListDialog
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.feature.interactionView.ActionsListener
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

import strings.StringLookup

/**
 * Ids used to find and replace entries through getListItemById and updateListItem, so each entry
 * needs its own id.
 */
private const val LIST_ITEM_ID_CAMERA = 3

private const val LIST_ITEM_ID_FOLDER = 4

private const val LIST_ITEM_ID_FILES = 2

private const val LIST_ITEM_ID_CHAT = 1

class DemoExtraActionsDialog(
    private val context: Context,
    private val textResourcesProvider: ITextResourcesProvider,
    private val listener: ActionsListener,
    private val showNotificationAction: () -> Unit
) : ActionsListener {
    /**
     * Set by the injection in init; showPopup reads this lateinit field, which would throw
     * UninitializedPropertyAccessException if injection had not filled it.
     */
    @Inject
    lateinit var popupRenderingComponent: PopupRenderingComponent

    /**
     * Last known state: onActionChanged compares incoming values against it, item factories copy
     * it into highlighted, and item clicks reset it to false.
     */
    private var newMessageReceived: Boolean = false
    private var newFileReceived: Boolean = false
    /**
     * Shared by the camera and storage items, so both are highlighted together and clicking either
     * one clears it for both.
     */
    private var newFileRequest: Boolean = false

    /**
     * Null until showPopup runs, and every use goes through ?., so calls made before then change
     * only the flags.
     */
    private var extrasDialog: DemoListDialog? = null

    init {
        InjectionContext.uiComponent.inject(this)
    }

    // Highlights the camera and storage items if already present, otherwise adds them to the dialog
    private fun addOrHighLightFileRequestItems() {
        val listCameraItem: DialogListItem? = extrasDialog?.getListItemById(LIST_ITEM_ID_CAMERA)
        val listStorageItem: DialogListItem? = extrasDialog?.getListItemById(LIST_ITEM_ID_FOLDER)
        // A non-null id means the lookup found the item; with no dialog both lookups are null and
        // the adds below do nothing either.
        if (listCameraItem?.id != null) {
            highlightListItem(listCameraItem.id)
        } else {
            this.extrasDialog?.addListItem(this.getListCameraItem())
        }
        if (listStorageItem?.id != null) {
            highlightListItem(listStorageItem.id)
        } else {
            this.extrasDialog?.addListItem(this.getListStorageItem())
        }
    }

    /**
     * The label, icon and highlight are fixed when the item is built, so a later flag change
     * reaches an open dialog only through highlightListItem or addListItem.
     */
    private fun getListCameraItem() =
        DialogListItem(
            id = LIST_ITEM_ID_CAMERA,
            label = textResourcesProvider.getText(ApplicationTextResourcesKey.CustomFileLaunchCamera),
            icon = R.drawable.popup_extras_item_camera,
            highlighted = this.newFileRequest,
            onClickListener = {
                this.onTakePhoto()
                this.newFileRequest = false
            }
        )

    private fun getListChatItem() =
            DialogListItem(
                id = LIST_ITEM_ID_CHAT,
                label = textResourcesProvider.getText(ApplicationTextResourcesKey.CustomerMenuChat),
                icon = R.drawable.popup_extras_item_chat,
                highlighted = this.newMessageReceived,
                onClickListener = {
                    this.onToggleChat()
                    this.newMessageReceived = false
                }
            )


    private fun getListFileItem() =
            DialogListItem(
                id = LIST_ITEM_ID_FILES,
                label = textResourcesProvider.getText(ApplicationTextResourcesKey.CustomerMenuFiles),
                icon = R.drawable.popup_extras_item_folder,
                highlighted = this.newFileReceived,
                onClickListener = {
                    this.onOpenExchangedFiles()
                    this.newFileReceived = false
                }
            )

    private fun getListStorageItem() =
            DialogListItem(
                id = LIST_ITEM_ID_FOLDER,
                label = textResourcesProvider.getText(ApplicationTextResourcesKey.CustomFileAddButton),
                icon = R.drawable.popup_extras_item_file,
                highlighted = this.newFileRequest,
                onClickListener = {
                    this.onPickFileFromStorage()
                    this.newFileRequest = false
                }
            )

    /**
     * Replaces the stored item with a copy whose highlighted is true; does nothing when there is
     * no dialog or no item with that id.
     */
    private fun highlightListItem(listItemId: Int) {
        val item: DialogListItem? = extrasDialog?.getListItemById(listItemId)
        if (item != null) {
            extrasDialog?.updateListItem(item.copy(highlighted = true))
        }
    }

    /**
     * False when showPopup has not run yet.
     */
    private fun isShowing(): Boolean {
        return extrasDialog?.isShowing ?: false
    }

    private fun updateChatMessageReceivedItem(newMessageReceived: Boolean) {
        this.newMessageReceived = newMessageReceived
        highlightListItem(LIST_ITEM_ID_CHAT)
    }

    private fun updateFileReceivedItem(newFileReceived: Boolean) {
        this.newFileReceived = newFileReceived
        highlightListItem(LIST_ITEM_ID_FILES)
    }

    /**
     * A false value is only stored; a true value also adds or highlights the camera and storage
     * entries in an open dialog.
     */
    private fun updateFileRequestItems(newFileRequest: Boolean) {
        this.newFileRequest = newFileRequest
        if (newFileRequest) {
            addOrHighLightFileRequestItems()
        }
    }

    fun hidePopup() {
        extrasDialog?.dismiss()
    }

    /**
     * Example: all flags false, dialog hidden, call (true, false, false): only the message branch
     * fires, so showNotificationAction runs once, newMessageReceived becomes true and the chat
     * entry is highlighted. If all three values change, the notification runs three times.
     */
    fun onActionChanged(messageReceived: Boolean, fileReceived: Boolean, fileRequest: Boolean) {
        if (messageReceived != newMessageReceived) {
            if (!isShowing()) {
                showNotificationAction()
            }
            updateChatMessageReceivedItem(newMessageReceived = messageReceived)
        }

        if (fileReceived != newFileReceived) {
            if (!isShowing()) {
                showNotificationAction()
            }
            updateFileReceivedItem(newFileReceived = fileReceived)
        }

        // This branch only notifies; the new value is stored by the call below.
        if (fileRequest != newFileRequest) {
            if (!isShowing()) {
                showNotificationAction()
            }
        }
        // Runs on every call, so the file request flag always follows the latest value, while the
        // chat and file flags are stored only when they change.
        updateFileRequestItems(newFileRequest = fileRequest)
    }

    fun showPopup() {
        // Each call builds a new dialog and replaces the reference in extrasDialog; the cast
        // throws ClassCastException if the component returns a dialog of another type.
        Timber.d(StringLookup.lookup(26027))

        extrasDialog = popupRenderingComponent.onExtraActionsDialog(
            context = context,
            fileRequestAction = newFileRequest,
            chatAction = getListChatItem(),
            fileAction = getListFileItem(),
            cameraAction = getListCameraItem(),
            fileStorageAction = getListStorageItem()
        ) as DemoListDialog?
        extrasDialog?.show()
    }

    /**
     * Each override forwards straight to the wrapped listener.
     */
    override fun onOpenExchangedFiles() {
        listener.onOpenExchangedFiles()
    }

    override fun onPickFileFromStorage() {
        listener.onPickFileFromStorage()
    }

    override fun onTakePhoto() {
        listener.onTakePhoto()
    }

    override fun onToggleChat() {
        listener.onToggleChat()
    }
}
