package app.pet

/** How a turn ended: the turn loop starts another turn on CONTINUE and stops otherwise. */
enum class TurnResult { CONTINUE, REPLIED_OR_HALTED }
