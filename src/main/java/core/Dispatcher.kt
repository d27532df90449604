package core

// Only app.di3's AppModule2 names it: nothing else in the app injects or calls it.
class Dispatcher
