-- The user database (assets/lib_user.so is a zip of it, made by the build): the radio list, recents,
-- favourites and the scores index, all with the columns of Constants$Columns. Rows made for the project;
-- streams, logos and links point at the local stand-in server (the base_url setting).
PRAGMA user_version = 1;

CREATE TABLE radios (_id INTEGER PRIMARY KEY, NOME TEXT, keywords_app TEXT, IMAGEM TEXT, COR TEXT, CIDADE TEXT,
  UF TEXT, SEGMENTO TEXT, STREAMING TEXT, WHATSAPP TEXT, EMAIL TEXT, TELEFONE TEXT, FACEBOOK TEXT, TWITTER TEXT,
  SOUNDCLOUD TEXT, YOUTUBE TEXT, INSTAGRAM TEXT, TIPO TEXT, DATE INTEGER, VIDEO TEXT, LINK TEXT);
CREATE TABLE recentes AS SELECT * FROM radios WHERE 0;
CREATE TABLE favoritos AS SELECT * FROM radios WHERE 0;
CREATE TABLE tbl_score AS SELECT * FROM radios WHERE 0;

INSERT INTO radios VALUES
 (1, 'Rádio Aurora FM', 'radio aurora fm sao paulo sp pop', 'aurora.png', '#E53935', 'São Paulo', 'SP', 'Pop',
  'http://127.0.0.1:8089/streams/radio.wav', '5511900000001', 'contato@aurora.example#ouvinte@aurora.example',
  '1130000001', 'auroraFM', 'aurorafm', 'aurorafm', 'aUr0raLive1', 'aurorafm', 'FM', 1700000000,
  'http://127.0.0.1:8089/video/live.wav', ''),
 (2, 'Rádio Horizonte AM', 'radio horizonte am belo horizonte mg noticias', 'horizonte.png', '#1E88E5',
  'Belo Horizonte', 'MG', 'Notícias', 'http://127.0.0.1:8089/streams/radio.wav', '', 'redacao@horizonte.example',
  '3130000002', '', 'horizonteam', '', '', '', 'AM', 1700000100, '', ''),
 (3, 'Web Rádio Maré', 'web radio mare salvador ba mpb', 'mare.png', '#43A047', 'Salvador', 'BA', 'MPB',
  'http://127.0.0.1:8089/streams/radio.wav', '5571900000003', '', '', 'webradiomare', '', 'webradiomare', '',
  'webradiomare', 'WEB', 1700000200, '', ''),
 (4, 'Rádio Serra FM', 'radio serra fm curitiba pr sertanejo', 'serra.png', '#FB8C00', 'Curitiba', 'PR',
  'Sertanejo', 'http://127.0.0.1:8089/streams/radio.wav', '', '', '4130000004', 'serrafm', '', '', 'UCserrafm', '',
  'FM', 1700000300, '', ''),
 (5, 'Rádio Vale AM', 'radio vale am recife pe esportes', 'vale.png', '#8E24AA', 'Recife', 'PE', 'Esportes',
  '', '', '', '', '', '', '', '', '', 'AM', 1700000400, '', ''),
 (6, 'Rádio Vanguarda FM', 'radio vanguarda fm campinas sp pop', 'aurora.png', '#1565C0', 'Campinas', 'SP', 'Pop',
  'http://127.0.0.1:8089/streams/radio.wav', '', '', '', '', '', '', '', '', 'FM', 1700000500, '', ''),
 (7, 'Rádio Veneza FM', 'radio veneza fm santos sp noticias', 'horizonte.png', '#1565C0', 'Santos', 'SP', 'Notícias',
  'http://127.0.0.1:8089/streams/radio.wav', '', '', '', '', '', '', '', '', 'FM', 1700000600, '', ''),
 (8, 'Rádio Verde FM', 'radio verde fm sorocaba sp sertanejo', 'mare.png', '#1565C0', 'Sorocaba', 'SP', 'Sertanejo',
  'http://127.0.0.1:8089/streams/radio.wav', '', '', '', '', '', '', '', '', 'FM', 1700000700, '', ''),
 (9, 'Rádio Via Sul FM', 'radio via sul fm jundiai sp mpb', 'serra.png', '#1565C0', 'Jundiaí', 'SP', 'MPB',
  'http://127.0.0.1:8089/streams/radio.wav', '', '', '', '', '', '', '', '', 'FM', 1700000800, '', ''),
 (10, 'Rádio Vida FM', 'radio vida fm bauru sp esportes', 'vale.png', '#1565C0', 'Bauru', 'SP', 'Esportes',
  'http://127.0.0.1:8089/streams/radio.wav', '', '', '', '', '', '', '', '', 'FM', 1700000900, '', ''),
 (11, 'Rádio Vila FM', 'radio vila fm franca sp pop', 'aurora.png', '#1565C0', 'Franca', 'SP', 'Pop',
  'http://127.0.0.1:8089/streams/radio.wav', '', '', '', '', '', '', '', '', 'FM', 1700001000, '', ''),
 (12, 'Rádio Vinhedo FM', 'radio vinhedo fm marilia sp gospel', 'horizonte.png', '#1565C0', 'Marília', 'SP', 'Gospel',
  'http://127.0.0.1:8089/streams/radio.wav', '', '', '', '', '', '', '', '', 'FM', 1700001100, '', ''),
 (13, 'Rádio Visão FM', 'radio visao fm taubate sp noticias', 'mare.png', '#1565C0', 'Taubaté', 'SP', 'Notícias',
  'http://127.0.0.1:8089/streams/radio.wav', '', '', '', '', '', '', '', '', 'FM', 1700001200, '', ''),
 (14, 'Rádio Vitória FM', 'radio vitoria fm piracicaba sp sertanejo', 'serra.png', '#1565C0', 'Piracicaba', 'SP', 'Sertanejo',
  'http://127.0.0.1:8089/streams/radio.wav', '', '', '', '', '', '', '', '', 'FM', 1700001300, '', ''),
 (15, 'Rádio Viva FM', 'radio viva fm araraquara sp pop', 'vale.png', '#1565C0', 'Araraquara', 'SP', 'Pop',
  'http://127.0.0.1:8089/streams/radio.wav', '', '', '', '', '', '', '', '', 'FM', 1700001400, '', ''),
 (16, 'Rádio Voz FM', 'radio voz fm ribeirao preto sp mpb', 'aurora.png', '#1565C0', 'Ribeirão Preto', 'SP', 'MPB',
  'http://127.0.0.1:8089/streams/radio.wav', '', '', '', '', '', '', '', '', 'FM', 1700001500, '', ''),
 (17, 'Rádio Xavantes FM', 'radio xavantes fm limeira sp rock', 'horizonte.png', '#1565C0', 'Limeira', 'SP', 'Rock',
  'http://127.0.0.1:8089/streams/radio.wav', '', '', '', '', '', '', '', '', 'FM', 1700001600, '', ''),
 (18, 'Rádio Xingu FM', 'radio xingu fm americana sp pop', 'mare.png', '#1565C0', 'Americana', 'SP', 'Pop',
  'http://127.0.0.1:8089/streams/radio.wav', '', '', '', '', '', '', '', '', 'FM', 1700001700, '', ''),
 (19, 'Rádio Zênite FM', 'radio zenite fm guaruja sp esportes', 'serra.png', '#1565C0', 'Guarujá', 'SP', 'Esportes',
  'http://127.0.0.1:8089/streams/radio.wav', '', '', '', '', '', '', '', '', 'FM', 1700001800, '', ''),
 (20, 'Rádio Zona Sul FM', 'radio zona sul fm sao carlos sp noticias', 'vale.png', '#1565C0', 'São Carlos', 'SP', 'Notícias',
  'http://127.0.0.1:8089/streams/radio.wav', '', '', '', '', '', '', '', '', 'FM', 1700001900, '', ''),
 (21, 'Web Rádio Nova', 'web radio nova braganca sp sertanejo', 'aurora.png', '#1565C0', 'Bragança', 'SP', 'Sertanejo',
  'http://127.0.0.1:8089/streams/radio.wav', '', '', '', '', '', '', '', '', 'WEB', 1700002000, '', ''),
 (22, 'Web Rádio Onda', 'web radio onda atibaia sp pop', 'horizonte.png', '#1565C0', 'Atibaia', 'SP', 'Pop',
  'http://127.0.0.1:8089/streams/radio.wav', '', '', '', '', '', '', '', '', 'WEB', 1700002100, '', ''),
 (23, 'Web Rádio Pampa', 'web radio pampa itu sp mpb', 'mare.png', '#1565C0', 'Itu', 'SP', 'MPB',
  'http://127.0.0.1:8089/streams/radio.wav', '', '', '', '', '', '', '', '', 'WEB', 1700002200, '', ''),
 (24, 'Web Rádio Sertão', 'web radio sertao botucatu sp rock', 'serra.png', '#1565C0', 'Botucatu', 'SP', 'Rock',
  'http://127.0.0.1:8089/streams/radio.wav', '', '', '', '', '', '', '', '', 'WEB', 1700002300, '', '');

INSERT INTO tbl_score (_id, NOME, keywords_app, SEGMENTO, TIPO, DATE, LINK) VALUES
 (1, 'Liga Nacional', 'liga nacional tabela futebol', 'Futebol', 'TABELA', 1700000000, 'tables/league.json'),
 (2, 'Copa Continental', 'copa continental grupos futebol', 'Futebol', 'GRUPO', 1700000100, 'tables/groups.json');
