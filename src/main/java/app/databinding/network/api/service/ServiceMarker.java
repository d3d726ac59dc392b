/*
 * Empty marker interface that declares no methods or endpoints.
 */
package app.databinding.network.api.service;

public interface ServiceMarker { }
