/*
 * The printer an SNMP status probe is sent to.
 */
package app.probe;

public final class ProbeTarget {
    public final String host;

    public ProbeTarget(String host) {
        this.host = host;
    }
}
