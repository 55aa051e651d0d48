package com.zennotor.vcc.shared.configuration

import android.text.Spanned
import com.zennotor.vcc.android.rest.ResourcesDTO
import strings.StringLookup

/*
 * This interface provides methods to get text resources and format text.
 */
interface ITextResourcesProvider {
    /*
     * This method gets a Spanned text for the given key.
     */
    fun getSpanned(key: Any?, vararg args: Any): Spanned

    /*
     * This method gets a text for the given key.
     */
    fun getText(key: Any?, vararg args: Any): String

    /*
     * This method prints all text resources.
     */
    fun printTextResources()

    /*
     * This method sets the given text resources.
     */
    fun setTextResources(resourcesDto: ResourcesDTO?)

    /*
    * This method truncates text and adds suffix to it.
    */
    fun truncate(text: String?, maxLength: Int, suffix: String = StringLookup.get(5723)): String
}
