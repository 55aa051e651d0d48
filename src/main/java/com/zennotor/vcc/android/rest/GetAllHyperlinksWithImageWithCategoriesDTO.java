/*
 * Holds an array of HyperLinkWithImageOperationCategoryDTO categories, stored and returned by
 * reference. toString lists each element through Arrays.toString, between two lookup strings, and
 * prints null when the array is unset.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class GetAllHyperlinksWithImageWithCategoriesDTO
{
    private HyperLinkWithImageOperationCategoryDTO[] Categories;

    public HyperLinkWithImageOperationCategoryDTO[] getCategories()
    {
        return Categories;
    }

    public void setCategories(HyperLinkWithImageOperationCategoryDTO[] categories) {
        Categories = categories;
    }

    @Override
    public String toString()
    {
        return StringLookup.get(23123) + Arrays.toString(Categories) + StringLookup.get(23124);
    }
}
