/*
 * Hosts the Flutter UI as a FlutterFragmentActivity and adds no behavior of its own.
 */
package com.sc.retail.scmobile

import io.flutter.embedding.android.FlutterFragmentActivity

class MainActivity : FlutterFragmentActivity(){
}
