/*
 * Two-outcome callback reporting whether the device passed the integrity check.
 */
package com.bratanex.guia.restaurantes.activity.splash.interfaces;

public interface DeviceIntegrityCallback {
    void isValidDevice();
    void isEmulatorOrRooted();
}
