/*
 * Lists column names, one constant per column; NOME, CIDADE and DATE are the columns the sort
 * orders in Constants use.
 */
package app.telrivex.utils;

public enum  Constants$Columns {
    _id,
    NOME,
    keywords_app,
    IMAGEM,
    COR,
    CIDADE,
    UF,
    SEGMENTO,
    STREAMING,
    WHATSAPP,
    EMAIL,
    TELEFONE,
    FACEBOOK,
    TWITTER,
    SOUNDCLOUD,
    YOUTUBE,
    INSTAGRAM,
    TIPO,
    DATE,
    VIDEO,
    LINK
}
