package engine

// Only app.di3's AppModule2 names it: nothing else in the app injects or calls it.
class Engine(private val notifier: app.mapping.NullableMapper<*, *>, private val pagedListMapper: app.mapping.page.PagedListMapper<*, *>)
