package unnamed

/**
 * The answer to a bind or unlock request; callers only check that it succeeded.
 */
class ActionResultBean
