/*
 * Android activity that adds nothing and inherits all its behavior from Capacitor's
 * BridgeActivity.
 */
package top.jalsaria.community;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
