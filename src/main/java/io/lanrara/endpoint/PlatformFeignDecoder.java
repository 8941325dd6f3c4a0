/*
 * Decodes responses through a chain of OptionalDecoder, ResponseEntityDecoder and SpringDecoder.
 * For a return type ResponseData<X> it decodes the body as ResponseWrapper<X> itself and wraps the
 * result with the response's status; any other type goes straight to the chain.
 */
package io.lanrara.endpoint;

import feign.Response;
import feign.codec.Decoder;
import feign.optionals.OptionalDecoder;
import io.lanrara.common.web.response.ResponseData;
import io.lanrara.common.web.response.ResponseWrapper;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.apache.commons.lang3.reflect.TypeUtils;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.cloud.openfeign.support.HttpMessageConverterCustomizer;
import org.springframework.cloud.openfeign.support.ResponseEntityDecoder;
import org.springframework.cloud.openfeign.support.SpringDecoder;
import org.springframework.http.HttpStatusCode;
import org.springframework.stereotype.Component;

/**
 * The Feign decoder of every client: Spring's, plus {@link ResponseData} answers, whose body is a
 * {@link ResponseWrapper} of the type argument.
 */
@Component
public class PlatformFeignDecoder implements Decoder {

    private final Decoder decoder;

    public PlatformFeignDecoder(ObjectFactory<HttpMessageConverters> messageConverters,
                                ObjectProvider<HttpMessageConverterCustomizer> customizers) {
        // OptionalDecoder unwraps Optional return types, ResponseEntityDecoder handles entity
        // return types, and SpringDecoder converts the body with the HTTP message converters after
        // applying the customizers.
        this.decoder = new OptionalDecoder(new ResponseEntityDecoder(new SpringDecoder(messageConverters, customizers)));
    }

    @Override
    public Object decode(Response response, Type type) throws IOException {
        // Only a parameterized ResponseData is handled here; a raw ResponseData is a Class, not a
        // ParameterizedType, and goes to the chain as it is.
        if (type instanceof ParameterizedType parameterized && parameterized.getRawType() == ResponseData.class) {
            // Example: ResponseData<CustomerDTO> gives the body type ResponseWrapper<CustomerDTO>,
            // so the data field is read as CustomerDTO and not as a generic map.
            Type bodyType = TypeUtils.parameterize(ResponseWrapper.class, parameterized.getActualTypeArguments());
            // The status is taken from the HTTP response, not from the ErrorDTO in the body.
            return new ResponseData<>((ResponseWrapper<?>) decoder.decode(response, bodyType), HttpStatusCode.valueOf(response.status()));
        }
        return decoder.decode(response, type);
    }
}
