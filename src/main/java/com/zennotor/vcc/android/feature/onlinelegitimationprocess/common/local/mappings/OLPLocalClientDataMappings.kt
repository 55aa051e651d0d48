/*
 * Turns the serialized client data string into display rows, one OLPClientDataModel per
 * deserialized item, in the same order. Each row's title is the item's own label when that label
 * is present. Otherwise the title is text looked up through a key name matched against three enum
 * key sets. The row's value is always the item's field value.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPClientDataModel
import com.zennotor.vcc.android.rest.InteractionStatusCodeKeys
import com.zennotor.vcc.android.rest.OnlineLegitimationClientDataMapped
import com.zennotor.vcc.android.rest.ServerExceptionsTextKeys
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import strings.StringLookup

fun parseClientData(
  rawClientData: String,
  textResourcesProvider: ITextResourcesProvider,
  dataContractSerializer: DataContractSerializer
): List<OLPClientDataModel> {
  val result = mutableListOf<OLPClientDataModel>()
  val data =
    dataContractSerializer.deserialize(rawClientData, OnlineLegitimationClientDataMapped::class.java).getData()
  for (item in data) {

    val fieldLabel = item.getFieldLabel()
    // A non-empty label wins, and the text key is never consulted.
    if (fieldLabel.isNullOrEmpty().not()) {
      result.add(OLPClientDataModel(item.getFieldLabel(), item.getFieldValue()))
      continue
    }

    val displayName = item.getFieldTextKey() ?: ""
    // With neither a label nor a text key, the row is still added, using the null or empty label,
    // rather than being skipped.
    if (displayName.isEmpty()) {
      result.add(OLPClientDataModel(item.getFieldLabel(), item.getFieldValue()))
      continue
    }

    // The text key is searched in the application, server exception and status code keys, in that order
    val displayNameKey: Enum<*>?
    Timber.d(StringLookup.get(27715) + displayName)
    // Names must match exactly, case included, and the first set containing the name wins. A name
    // found in ApplicationTextResourcesKey therefore never reaches the other two sets.
    val presentationTextKey =
      ApplicationTextResourcesKey.values().firstOrNull { it.name == displayName }
    if (presentationTextKey != null) {
      Timber.d(StringLookup.get(27715) + displayName + StringLookup.get(27716) + presentationTextKey)
      displayNameKey = presentationTextKey
    } else {
      val serverExceptionsTextKeys = ServerExceptionsTextKeys.values().firstOrNull { it.name == displayName }
      if (serverExceptionsTextKeys != null) {
        Timber.d(StringLookup.get(27715) + displayName + StringLookup.get(27716) + serverExceptionsTextKeys)
        displayNameKey = serverExceptionsTextKeys
      } else {
        val interactionStatusCodeKeys = InteractionStatusCodeKeys.values().firstOrNull { it.name == displayName }
        if (interactionStatusCodeKeys != null) {
          Timber.d(StringLookup.get(27715) + displayName + StringLookup.get(27716) + interactionStatusCodeKeys)
          displayNameKey = interactionStatusCodeKeys
        } else {
          Timber.e(StringLookup.get(27717) + displayName + StringLookup.get(27716) + presentationTextKey)
          displayNameKey = null
        }
      }
    }
    // When no set matches, displayNameKey is null and the row is still added with whatever getText
    // returns for null.
    result.add(OLPClientDataModel(textResourcesProvider.getText(displayNameKey), item.getFieldValue()))
  }
  return result
}
