/*
 * Forwards seven stored values unchanged to reportJob on the view model's client as the body of a
 * two-argument block, returning G1.o_2.a once the call finishes.
 */
package app.printer2;

import java.util.Map;

public final class UpdateShopLambda extends M1.j_2 implements T1.e_2 {
    public final KioskViewModel id;
    public final String appId;
    public final String detail;
    public final String address;
    public final Integer count;
    public final Map state;
    public final String name;
    public final Integer offset;

    /**
     * The values arrive in the order reportJob takes them: three strings, a count, a map, a name
     * and an offset.
     */
    public UpdateShopLambda(KioskViewModel dataManager, String str, String str2, String str3, Integer num, Map map, String str4, Integer num2, K1.c_2 continuation) {
        super(2, continuation);
        this.id = dataManager;
        this.appId = str;
        this.detail = str2;
        this.address = str3;
        this.count = num;
        this.state = map;
        this.name = str4;
        this.offset = num2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((UpdateShopLambda) k((K1.c_2) obj2, (c2.v_2) obj)).m(G1.o_2.a);
    }

    @Override
    public final K1.c_2 k(K1.c_2 continuation, Object obj) {
        String str = this.name;
        Integer num = this.offset;
        // Every stored field is copied into the new instance; the scope argument is not kept.
        return new UpdateShopLambda(this.id, this.appId, this.detail, this.address, this.count, this.state, str, num, continuation);
    }

    @Override
    public final Object m(Object obj) {
        H1.m_2.Q(obj);
        // Nothing here catches a throw from reportJob, so it leaves m.
        this.id.appId.reportJob(this.appId, this.detail, this.address, this.count, this.state, this.name, this.offset);
        return G1.o_2.a;
    }
}
