package com.privatra.ui.edit.model.indices;

/** An action of the action editor; no code reads its fields yet. */
public class PropertiesItem {
}
