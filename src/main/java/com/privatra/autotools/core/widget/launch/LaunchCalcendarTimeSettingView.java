/*
 * Empty class with no supertype, fields, constructors or methods.
 */
package com.privatra.autotools.core.widget.launch;

public class LaunchCalcendarTimeSettingView  {
}
