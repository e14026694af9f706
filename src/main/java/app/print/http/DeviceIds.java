/*
 * What a usb:// address names: vendor and product id, and the serial number when it has one.
 */
package app.print.http;

public final class DeviceIds {
    public final int vendorId;
    public final int productId;
    public final String serial;

    public DeviceIds(int vendorId, int productId, String serial) {
        this.vendorId = vendorId;
        this.productId = productId;
        this.serial = serial;
    }
}
