package session

/** ServiceFactory id 26. Only its constructor is called. */
class SessionState
