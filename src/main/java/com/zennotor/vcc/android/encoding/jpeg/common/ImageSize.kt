/*
 * Holds an image's width, height and four margins as mutable ints, with margins staying 0 unless
 * set. The six-argument constructor first delegates to the two-argument one for width and height,
 * then assigns the margins. toString joins all six values with looked-up text pieces.
 */
package com.zennotor.vcc.android.encoding.jpeg.common

import strings.StringLookup

class ImageSize
{
	var width: Int
	var height: Int

	var marginLeft = 0
	var marginTop = 0
	var marginRight = 0
	var marginBottom = 0

	constructor(width: Int, height: Int)
	{
		this.width = width
		this.height = height
	}

	constructor(width: Int, height: Int, marginLeft: Int, marginTop: Int, marginRight: Int, marginBottom: Int)
			: this(width, height)
	{
		this.marginLeft = marginLeft
		this.marginTop = marginTop
		this.marginRight = marginRight
		this.marginBottom = marginBottom
	}

	override fun toString(): String
	{
		return StringLookup.get(24753) + width + StringLookup.get(24754) + height + StringLookup.get(24755) + marginLeft +
				StringLookup.get(24756) + marginTop + StringLookup.get(24757) + marginRight + StringLookup.get(24758) +
				marginBottom + StringLookup.get(24759)
	}
}
