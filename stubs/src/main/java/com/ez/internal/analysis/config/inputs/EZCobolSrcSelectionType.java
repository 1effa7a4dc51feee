package com.ez.internal.analysis.config.inputs;

/**
 * Stand-in for the analysis input kind "lines selected in a COBOL source".
 */
public class EZCobolSrcSelectionType extends EZObjectType
{
}
