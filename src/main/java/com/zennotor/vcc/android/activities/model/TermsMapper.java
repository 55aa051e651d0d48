/*
 * Converts between the REST transfer objects and the Parcelable terms models in both directions.
 * mapToTermsModel turns a ShowTermsDto into a ShowTermsModel, making one SimpleTermModel per
 * TermsItem. mapToTermsDto and mapToTermsDtoWithEmptyList go the other way and return a Pair of a
 * TermsResponseListDto and a ShowTermsDto; they differ only in whether the terms are mapped or
 * replaced by an empty array. A null input yields new, unfilled objects rather than null.
 */
package com.zennotor.vcc.android.activities.model;

import android.util.Pair;

import com.zennotor.vcc.android.rest.ShowTermsDto;
import com.zennotor.vcc.android.rest.SimpleTermItem;
import com.zennotor.vcc.android.rest.TermsItem;
import com.zennotor.vcc.android.rest.TermsResponseListDto;

import java.util.ArrayList;
import java.util.List;

public class TermsMapper {

    /**
     * Maps each model term, in list order, to a SimpleTermItem, then copies the results into an
     * array sized to the list, so toArray fills that array instead of allocating one; the model's
     * term list must be non-null.
     */
    private static SimpleTermItem[] mapToTermItemArray(ShowTermsModel showTermsModel) {
        List<SimpleTermItem> simpleTermItems = new ArrayList<>();
        for (SimpleTermModel term : showTermsModel.getTerms()) {
            simpleTermItems.add(mapToTermsItem(term));
        }
        SimpleTermItem[] termItemArray = new SimpleTermItem[simpleTermItems.size()];
        return simpleTermItems.toArray(termItemArray);
    }

    private static List<SimpleTermModel> mapToTermList(TermsItem[] termsItems) {
        List<SimpleTermModel> simpleTermModels = new ArrayList<>();
        // Iterates the DTO array directly, so the array must be non-null; a null element still
        // yields an empty SimpleTermModel through mapToTermModel.
        for (TermsItem term : termsItems) {
            simpleTermModels.add(mapToTermModel(term));
        }
        return simpleTermModels;
    }

    public static SimpleTermModel mapToTermModel(TermsItem termsItem) {
        SimpleTermModel termModel = new SimpleTermModel();
        // Copies only Index and Term, with Term taken from the item's key; the acceptance,
        // obligation and selected flags stay false.
        if (termsItem != null) {
            termModel.setIndex(termsItem.getIndex());
            termModel.setTerm(termsItem.getKey());
        }
        return termModel;
    }

    /**
     * Both halves of the Pair are created whatever the input; with a null model both stay
     * unfilled. The rejection reason goes into ShowTermsDto and the mapped terms go into the list
     * DTO.
     */
    public static Pair<TermsResponseListDto, ShowTermsDto> mapToTermsDto(ShowTermsModel showTermsModel) {
        TermsResponseListDto termsResponseListDto = new TermsResponseListDto();
        ShowTermsDto showTermsDto = new ShowTermsDto();
        if (showTermsModel != null) {
            showTermsDto.setReasonOfRejection(showTermsModel.getReasonOfRejection());
            termsResponseListDto.setTermsList(mapToTermItemArray(showTermsModel));
        }
        return new Pair<>(termsResponseListDto, showTermsDto);
    }

    /**
     * Same as mapToTermsDto, except it sends a zero-length term array instead of the model's
     * terms; the model's term list is never read here, so a null list does no harm.
     */
    public static Pair<TermsResponseListDto, ShowTermsDto> mapToTermsDtoWithEmptyList(ShowTermsModel showTermsModel) {
        TermsResponseListDto termsResponseListDto = new TermsResponseListDto();
        ShowTermsDto showTermsDto = new ShowTermsDto();
        if (showTermsModel != null) {
            showTermsDto.setReasonOfRejection(showTermsModel.getReasonOfRejection());
            termsResponseListDto.setTermsList(createEmptyArray());
        }
        return new Pair<>(termsResponseListDto, showTermsDto);
    }

    /**
     * Carries over the index and the acceptance state but not the term text or the obligation
     * flag; a null model yields an item with the item class's defaults.
     */
    public static SimpleTermItem mapToTermsItem(SimpleTermModel termModel) {
        SimpleTermItem termItem = new SimpleTermItem();
        if (termModel != null) {
            termItem.setIndex(termModel.getIndex());
            termItem.setIndex(termModel.getIndex());
            termItem.setIsAccepted(termModel.getIsAccepted());
        }
        return termItem;
    }

    public static ShowTermsModel mapToTermsModel(ShowTermsDto showTerms) {
        ShowTermsModel showTermsModel = new ShowTermsModel();
        // Copies the disabled flag, the reason and the terms; getTerms must return a non-null
        // array, since mapToTermList loops over it.
        if (showTerms != null) {
            showTermsModel.setIsTermsDisabled(showTerms.getIsTermsDisabled());
            showTermsModel.setReasonOfRejection(showTerms.getReasonOfRejection());
            showTermsModel.setTerms(mapToTermList(showTerms.getTerms()));
        }
        return showTermsModel;
    }

    /**
     * Returns a new zero-length array on every call.
     */
    private static SimpleTermItem[] createEmptyArray() {
        return new SimpleTermItem[0];
    }
}
