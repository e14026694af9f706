/*
 * Forwards seven stored values unchanged to reportJob on the view model's client as the body of a
 * two-argument block, returning Unit once the call finishes.
 */
package app.printer2;

import kiosk.KioskViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

import java.util.Map;

public final class UpdateShopLambda extends SuspendLambda implements Function2<Object, Object, Object> {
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
    public UpdateShopLambda(KioskViewModel dataManager, String str, String str2, String str3, Integer num, Map map, String str4, Integer num2, Continuation continuation) {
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
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateShopLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.name;
        Integer num = this.offset;
        // Every stored field is copied into the new instance; the scope argument is not kept.
        return new UpdateShopLambda(this.id, this.appId, this.detail, this.address, this.count, this.state, str, num, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Nothing here catches a throw from reportJob, so it leaves m.
        this.id.client.reportJob(this.appId, this.detail, this.address, this.count, this.state, this.name, this.offset);
        return Unit.INSTANCE;
    }
}
