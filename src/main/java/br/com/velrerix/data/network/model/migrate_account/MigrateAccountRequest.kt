/*
 * An empty body: with no fields, Gson writes it as an empty JSON object.
 */
package br.com.velrerix.data.network.model.migrate_account

class MigrateAccountRequest
