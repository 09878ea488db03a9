/*
 * Defines an activity that adds nothing, so all its behaviour comes from Capacitor's
 * BridgeActivity.
 */
package com.dalnonex.user;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
