/*
 * Exposes XBEE_DEFAULT_UART through the constants interface; declares no members itself.
 */
package velnono;

public class javaupm_xbee implements javaupm_xbeeConstants {

}
