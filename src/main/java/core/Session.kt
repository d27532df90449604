package core

// Only app.di3's AppModule2 names it: nothing else in the app injects or calls it.
class Session(private val presenter: app.mapping.NullableMapper<*, *>, private val resolver: app.mapping.ListMapper<*, *>, private val cache: app.mapping.NullableMapper<*, *>, private val errorHandler: app.mapping.ListMapper<*, *>, private val network: app.mapping.NullableMapper<*, *>)
