package com.garrilix.common.bean.redenvelope;

/** A chat row of the red-envelope group written by the user's own. */
public class HongBaoMessage2Bean extends HongBaoMessage1Bean {
}
