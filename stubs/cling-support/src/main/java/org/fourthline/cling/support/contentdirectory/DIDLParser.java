/*
 * Stand-in for cling-support's DIDLParser (not served by any registry): hands the parsing on to
 * jUPnP support's DIDLParser.
 */
package org.fourthline.cling.support.contentdirectory;

import org.fourthline.cling.support.model.DIDLContent;

public class DIDLParser {

    private final org.jupnp.support.contentdirectory.DIDLParser parser = new org.jupnp.support.contentdirectory.DIDLParser();

    public DIDLContent parse(final String xml) throws Exception {
        return new DIDLContent(parser.parse(xml));
    }
}
