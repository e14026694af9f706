/*
 * Sends a pairing request to the cloud API as a suspend block. m passes the pairing code, the
 * device name and the owner's app version to cloudClient.pair and returns whatever pair returns.
 */
package app.printer2;

public final class QueryPrinterAction extends M1.j_2 implements T1.e_2 {
    
    public final KioskViewModel owner;
    public final String pairingCode;
    public final String deviceName;

    public QueryPrinterAction(KioskViewModel owner, String pairingCode, String deviceName, K1.c_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.pairingCode = pairingCode;
        this.deviceName = deviceName;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        c2.v_2 coroutineScope = (c2.v_2) scope;
        return ((QueryPrinterAction) k((K1.c_2) continuation, coroutineScope)).m(G1.o_2.a);
    }

    @Override
    public final K1.c_2 k(K1.c_2 continuation, Object value) {
        // The pairing code and device name are copied into each new instance, so a restarted block
        // sends the same values.
        return new QueryPrinterAction(this.owner, this.pairingCode, this.deviceName, continuation);
    }

    @Override
    public final Object m(Object result) {
        H1.m_2.Q(result);
        return this.owner.cloudClient.pair(this.pairingCode, this.deviceName, this.owner.appVersion);
    }
}
