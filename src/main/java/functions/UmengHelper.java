/*
 * A stateless Function shared through one instance. apply returns whatever
 * FunctionHelper.identityValue gives for the input. andThen and compose pass this instance to
 * FunctionHelper to build longer chains.
 */
package functions;

import java.util.function.Function;

/**
 * The shared identity function. The private constructor keeps INSTANCE the only one.
 */
public final class UmengHelper implements Function {
    public static final UmengHelper INSTANCE = new UmengHelper();

    private UmengHelper() {
    }

    @Override
    public final Object apply(final Object t) {
        return FunctionHelper.identityValue(t);
    }

    @Override
    public Function andThen(final Function function) {
        return FunctionHelper.andThen(this, function);
    }

    @Override
    public Function compose(final Function function) {
        return FunctionHelper.compose(this, function);
    }
}
