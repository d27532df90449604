/*
 * Abstracts how a media3 DataSource.Factory is created from a token string and a TransferListener.
 */
package app.media;

import androidx.media3.datasource.DataSource;

import androidx.media3.datasource.TransferListener;

public interface DataSourceFactoryProvider {

    DataSource.Factory createDataSourceFactory(String token, TransferListener listener);

}
