/*
 * Holds four Android interpolator resource identifiers as int constants, numbered consecutively.
 */
package com.privevik.itrdc.clouddesk;

public final class R$interpolator {
    public final static int mtrl_fast_out_linear_in = 2131427328;
    public final static int mtrl_fast_out_slow_in = 2131427329;
    public final static int mtrl_linear = 2131427330;
    public final static int mtrl_linear_out_slow_in = 2131427331;
}
