/*
 * Changes the case of a string's first character or its leading capital run, using either
 * ASCII-only A-Z/a-z checks or Unicode case rules. toSnakeCase only lowers the leading capitals
 * and inserts no separators.
 */
package app.text

object CaseUtils {
  @JvmStatic
  fun capitalize(input: String): String {
    if (input.isEmpty()) {
      return input
    }

    val char = input[0]

    // a-z
    if (char.code >= 97 && char.code < 123) {
      // Only ASCII a-z is raised, so a first character such as 'é' is left unchanged.
      return char.uppercaseChar() + input.substring(1)
    }

    return input
  }

  @JvmStatic
  fun decapitalize(input: String): String {
    if (input.isEmpty()) {
      return input
    }

    val char = input[0]

    // A-Z
    if (char.code >= 65 && char.code < 91) {
      return char.lowercaseChar() + input.substring(1)
    }

    return input
  }

  @JvmStatic
  fun toSnakeCase(name: String, isAscii: Boolean): String {
    if (name.isEmpty()) {
      return name
    }

    // Nothing to do unless the first char is upper case.
    if (!isUpperAt(name, 0, isAscii)) {
      return name
    }

    // Two or more leading capitals: "URLParser" finds index 4, lowers "URL" and keeps "Parser",
    // giving "urlParser"; an all-capital "ABC" has no index and becomes "abc".
    if (name.length != 1 && isUpperAt(name, 1, isAscii)) {
      // Lower the leading upper-case run, keeping its last char for the next word.
      val index = name.indices.firstOrNull { !isUpperAt(name, it, isAscii) }
      if (index != null) {
        val prefix = toLowerCaseWith(name.substring(0, index - 1), isAscii)
        val suffix = name.substring(index - 1)
        return prefix + suffix
      } else {
        return toLowerCaseWith(name, isAscii)
      }

    } else {
      if (isAscii) {
        // With a single leading capital, "Foo" becomes "foo".
        return decapitalize(name)
      }

      if (name.isNotEmpty()) {
        return name[0].lowercaseChar() + name.substring(1)
      } else {
        return name
      }
    }
  }


  private fun isUpperAt(name: String, index: Int, isAscii: Boolean): Boolean {
    val char = name[index]

    return if (isAscii) {
      char.code >= 65 && char.code < 91 // A-Z
    } else {
      char.isUpperCase()
    }
  }


  private fun toLowerCaseWith(name: String, isAscii: Boolean): String {
    return if (isAscii) {
      name.toAsciiLowerCase()
    } else {
      name.lowercase()
    }
  }


  /**
   * Lowers only A-Z, unlike lowercase(), which also lowers non-ASCII letters.
   */
  fun String.toAsciiLowerCase(): String {
    val result = StringBuilder(this.length)
    for (i in this.indices) {
      var char = this[i]
      if (char.code >= 65 && char.code < 91) { // A-Z
        char = char.lowercaseChar()
      }
      result.append(char)
    }
    return result.toString()
  }

}
