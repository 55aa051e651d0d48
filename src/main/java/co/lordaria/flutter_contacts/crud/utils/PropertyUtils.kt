/*
 * Supplies the column lists, MIME type lists and type label sets that a contact query uses, each
 * chosen by testing which keys the caller asked for, and sorts the property lists that come back.
 * Every string is produced at runtime by StringDecoder.decode with a fixed index, and the three
 * builders test the caller's keys against their own decoded values rather than against allKeys.
 * Sorting goes through two paths: sortByKey with KeyComparator for plain label ordering, and
 * sortByPrimaryThenId for emails and phones. The object holds no mutable state, and allKeys is
 * computed once when the object is initialized.
 */
package co.lordaria.flutter_contacts.crud.utils

import co.lordaria.flutter_contacts.crud.models.properties.Address
import co.lordaria.flutter_contacts.crud.models.properties.Email
import co.lordaria.flutter_contacts.crud.models.properties.Event
import co.lordaria.flutter_contacts.crud.models.properties.Note
import co.lordaria.flutter_contacts.crud.models.properties.Organization
import co.lordaria.flutter_contacts.crud.models.properties.Phone
import co.lordaria.flutter_contacts.crud.models.properties.Relation
import co.lordaria.flutter_contacts.crud.models.properties.SocialMedia
import co.lordaria.flutter_contacts.crud.models.properties.Website
import strings2.StringDecoder

/**
 * Utility functions for contact property operations.
 */
object PropertyUtils {

    /**
     * Fifteen decoded strings collapsed into a Set; toSet keeps the listed order for iteration and
     * drops any repeats, so the size is fifteen only if all decoded values differ.
     */
    val allKeys = listOf(
        StringDecoder.decode(1935),
        StringDecoder.decode(1936),
        StringDecoder.decode(1937),
        StringDecoder.decode(1938),
        StringDecoder.decode(1939),
        StringDecoder.decode(1940),
        StringDecoder.decode(1941),
        StringDecoder.decode(1942),
        StringDecoder.decode(1943),
        StringDecoder.decode(1944),
        StringDecoder.decode(1945),
        StringDecoder.decode(1946),
        StringDecoder.decode(1947),
        StringDecoder.decode(1933),
        StringDecoder.decode(1934)
    ).toSet()

    /**
     * Builds an array of projections for building up properties.
     */
    fun buildProjection(keys: Set<String>, withPhoto: Boolean): Array<String> {
        // Entries are appended in a fixed order, so the column order of the returned array is the
        // same for the same keys and withPhoto.
        val projection = mutableListOf<String>()

        // These two columns are added unconditionally, so an empty keys set with withPhoto false
        // yields exactly two entries, and meeting every condition yields eight.
        projection.add(StringDecoder.decode(1949))
        projection.add(StringDecoder.decode(1950))
        if (keys.contains(StringDecoder.decode(1951))) projection.add(StringDecoder.decode(1952))
        if (keys.contains(StringDecoder.decode(1953))) projection.add(StringDecoder.decode(1954))
        if (keys.contains(StringDecoder.decode(1955))) projection.add(StringDecoder.decode(1956))
        if (keys.contains(StringDecoder.decode(1957))) projection.add(StringDecoder.decode(1958))
        if (keys.contains(StringDecoder.decode(1959))) projection.add(StringDecoder.decode(1960))
        // The photo column depends only on withPhoto, never on keys.
        if (withPhoto) projection.add(StringDecoder.decode(1961))

        return projection.toTypedArray()
    }

    /**
     * Builds a list of MIME types to be included in the properties result.
     */
    fun buildMimeTypes(keys: Set<String>): List<String> {
        // A List rather than a Set, so the same MIME type can appear more than once.
        val mimeTypes = mutableListOf<String>()

        // Four types are always present, so an empty keys set still yields four entries.
        mimeTypes.add(StringDecoder.decode(1963))
        mimeTypes.add(StringDecoder.decode(1964))
        mimeTypes.add(StringDecoder.decode(1965))
        mimeTypes.add(StringDecoder.decode(1966))

        if (keys.contains(StringDecoder.decode(1967))) mimeTypes.add(StringDecoder.decode(1968))
        if (keys.contains(StringDecoder.decode(1969))) mimeTypes.addAll(listOf(
            StringDecoder.decode(1972),
            StringDecoder.decode(1973),
            StringDecoder.decode(1974),
            StringDecoder.decode(1975),
            StringDecoder.decode(1976),
            StringDecoder.decode(1977),
            StringDecoder.decode(1978),
            StringDecoder.decode(1970),
            StringDecoder.decode(1971)))
        // Several groups share indices such as 1983, 1982 and 1981; requesting both this key and
        // the one tested next adds the value for 1983 twice, since nothing here removes repeats.
        if (keys.contains(StringDecoder.decode(1979))) mimeTypes.addAll(listOf(
            StringDecoder.decode(1983),
            StringDecoder.decode(1984),
            StringDecoder.decode(1982),
            StringDecoder.decode(1981),
            StringDecoder.decode(1980)))
        if (keys.contains(StringDecoder.decode(1985))) mimeTypes.addAll(listOf(
            StringDecoder.decode(1983),
            StringDecoder.decode(1982),
            StringDecoder.decode(1981),
            StringDecoder.decode(1980)))
        if (keys.contains(StringDecoder.decode(1986))) mimeTypes.addAll(listOf(
            StringDecoder.decode(1989),
            StringDecoder.decode(1990),
            StringDecoder.decode(1991),
            StringDecoder.decode(1992),
            StringDecoder.decode(1993),
            StringDecoder.decode(1994),
            StringDecoder.decode(1995),
            StringDecoder.decode(1996),
            StringDecoder.decode(1987),
            StringDecoder.decode(1988)))
        if (keys.contains(StringDecoder.decode(1997))) mimeTypes.addAll(listOf(
            StringDecoder.decode(2000),
            StringDecoder.decode(2001),
            StringDecoder.decode(2002),
            StringDecoder.decode(2003),
            StringDecoder.decode(2004),
            StringDecoder.decode(1998),
            StringDecoder.decode(1999)))
        if (keys.contains(StringDecoder.decode(2005))) mimeTypes.addAll(listOf(
            StringDecoder.decode(1983),
            StringDecoder.decode(1982),
            StringDecoder.decode(1981)
        ))
        if (keys.contains(StringDecoder.decode(2006))) mimeTypes.addAll(listOf(
            StringDecoder.decode(1983),
            StringDecoder.decode(2007),
            StringDecoder.decode(2008)
        ))
        if (keys.contains(StringDecoder.decode(2009))) mimeTypes.addAll(listOf(
            StringDecoder.decode(1983),
            StringDecoder.decode(1982),
            StringDecoder.decode(1981),
        ))
        if (keys.contains(StringDecoder.decode(2010))) mimeTypes.addAll(listOf(
            StringDecoder.decode(1983),
            StringDecoder.decode(1982),
            StringDecoder.decode(1981),
        ))
        if (keys.contains(StringDecoder.decode(2011))) mimeTypes.addAll(listOf(
            StringDecoder.decode(1983)))

        // The list is returned as built, in the order the groups were tested, with no
        // deduplication.
        return mimeTypes
    }

    /**
     * Builds a set of valid type labels for the given keys.
     */
    fun buildTypeLabels(keys: Set<String>): Set<String> {
        // Unlike buildMimeTypes this collects into a Set, so a label added by two keys is kept
        // once.
        val types = mutableSetOf<String>()

        if (keys.contains(StringDecoder.decode(2013))) types.add(StringDecoder.decode(2014))
        // This key contributes two labels; each other key adds one.
        if (keys.contains(StringDecoder.decode(2015))) {
            types.add(StringDecoder.decode(2016))
            types.add(StringDecoder.decode(2017))
        }
        if (keys.contains(StringDecoder.decode(2018))) types.add(StringDecoder.decode(2019))
        if (keys.contains(StringDecoder.decode(2020))) types.add(StringDecoder.decode(2021))
        if (keys.contains(StringDecoder.decode(2022))) types.add(StringDecoder.decode(2023))
        if (keys.contains(StringDecoder.decode(2024))) types.add(StringDecoder.decode(2025))
        if (keys.contains(StringDecoder.decode(2026))) types.add(StringDecoder.decode(2027))
        if (keys.contains(StringDecoder.decode(2028))) types.add(StringDecoder.decode(2029))
        if (keys.contains(StringDecoder.decode(2030))) types.add(StringDecoder.decode(2031))
        if (keys.contains(StringDecoder.decode(2032))) types.add(StringDecoder.decode(2033))
        if (keys.contains(StringDecoder.decode(2034))) types.add(StringDecoder.decode(2035))

        // An empty keys set gives an empty result.
        return types
    }

    /**
     * Sorts Addresses according to label ID.
     */
    fun sortAddresses(addresses: List<Address>): List<Address> {
        return sortByKey(addresses) { it.label?.id }
    }

    /**
     * Sorts items by the given key; a missing key is replaced by a default value.
     */
    fun <T> sortByKey(items: List<T>, key: (T) -> String?): List<T> {
        // sortedWith is stable and returns a new list, so items whose keys compare equal keep
        // their input order and the caller's list is left unchanged. Keys compare as strings, so
        // label IDs "9" and "10" order as "10" then "9".
        return items.sortedWith(KeyComparator(key))
    }

    /**
     * Sorts primary items first and then by ID key.
     */
    fun <T> sortByPrimaryThenId(items: List<T>, isPrimary: (T) -> Boolean?, dataId: (T) -> String?): List<T> {
        // Boolean false sorts before true, so a primary item maps to false and comes first, while
        // false and null both map to true and share the later group. Example: A(null, "2"),
        // B(true, "5"), C(false, "1") sorts to B, C, A.
        val comparator = compareBy<T>(
            { isPrimary(it) != true }, // Needed negation, otherwise primary comes second (reverse order)
            { dataId(it) ?: StringDecoder.decode(1450) } // Default value when the ID is missing
        )

        // The default ID here comes from index 1450, not the index 738 used by KeyComparator, so
        // an item with a missing label ID can land in a different position than it would in the
        // sortByKey path.
        return items.sortedWith(comparator)
    }

    /**
     * Sorts Emails primary first, then according to label ID.
     */
    fun sortEmails(emails: List<Email>): List<Email> {
        // The label ID serves as the second key, so primary emails come first and ties within each
        // group are broken by label ID.
        return sortByPrimaryThenId(emails, { it.isPrimary }, { it.label?.id })
    }

    /**
     * Sorts Events according to label ID.
     */
    fun sortEvents(events: List<Event>): List<Event> {
        return sortByKey(events) { it.label?.id }
    }

    /**
     * Sorts Notes according to label ID.
     */
    fun sortNotes(notes: List<Note>): List<Note> {
        return sortByKey(notes) { it.label?.id }
    }

    /**
     * Sorts Organizations according to label ID.
     */
    fun sortOrganizations(organizations: List<Organization>): List<Organization> {
        return sortByKey(organizations) { it.label?.id }
    }

    /**
     * Sorts Phones primary first, then according to label ID.
     */
    fun sortPhones(phones: List<Phone>): List<Phone> {
        // Same ordering as sortEmails: primary phones first, then by label ID, with null isPrimary
        // treated as non-primary.
        return sortByPrimaryThenId(phones, { it.isPrimary }, { it.label?.id })
    }

    /**
     * Sorts Relations according to label ID.
     */
    fun sortRelations(relations: List<Relation>): List<Relation> {
        return sortByKey(relations) { it.label?.id }
    }

    /**
     * Sorts SocialMedias according to label ID.
     */
    fun sortSocialMedias(socialMedias: List<SocialMedia>): List<SocialMedia> {
        return sortByKey(socialMedias) { it.label?.id }
    }

    /**
     * Sorts Websites according to label ID.
     */
    fun sortWebsites(websites: List<Website>): List<Website> {
        return sortByKey(websites) { it.label?.id }
    }

    /**
     * Backs sortByKey; the key function is called for both arguments on every comparison, so it
     * must return the same value for an item each time, or the sort order is undefined.
     */
    private class KeyComparator<T>(private val key: (T) -> String?) : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            // A null key is replaced by the same default on both sides, so two items with missing
            // keys compare equal and keep their input order under the stable sort.
            val keyA = key(a) ?: StringDecoder.decode(738)
            val keyB = key(b) ?: StringDecoder.decode(738)

            // compareValues on two non-null strings uses String.compareTo, which orders by UTF-16
            // code unit, so uppercase letters sort before lowercase ones.
            return compareValues(keyA, keyB)
        }
    }
}
