package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A dialog action that does nothing (the record list page's report dialog). */
public final class UnitActionA implements Function0<Unit> {
    public static final UnitActionA INSTANCE = new UnitActionA();

    private UnitActionA() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
