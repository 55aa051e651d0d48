/*
 * Empty Fragment subclass that adds nothing to the base Fragment behaviour.
 */
package com.sc.core_starter

import androidx.fragment.app.Fragment

class DefaultFragment : Fragment()
